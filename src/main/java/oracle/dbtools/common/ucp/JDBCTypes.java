/*
 * Unwraps a JDBC connection to the requested class, rethrowing a failed unwrap's SQLException as
 * an unchecked IllegalStateException.
 */
package oracle.dbtools.common.ucp;

import java.sql.Connection;
import java.sql.SQLException;

public final class JDBCTypes {

  public static <T> T unwrap(Connection conn, Class<T> type) {
    try {
      return conn.unwrap(type);
    } catch (SQLException e) {
      throw new IllegalStateException(e);
    }
  }
}
