/*
 * Unchecked wrapper that carries a SQLException out of data type code.
 */
package oracle.dbtools.raptor.datatypes;

import java.sql.SQLException;

public class DataTypeSQLException extends RuntimeException {

  public DataTypeSQLException(SQLException cause) {
    super(cause);
  }
}
