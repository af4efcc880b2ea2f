/*
 * Names the statement class and connection provider that a value is bound through.
 */
package oracle.dbtools.raptor.datatypes;

import java.sql.PreparedStatement;

public interface BindContext<T> {

  Class<? extends PreparedStatement> statementClass();

  DataTypeConnectionProvider<T> connectionProvider();
}
