package oracle.dbtools.common.pools;

import java.sql.Connection;
import java.sql.SQLException;

/** The kind of driver a connection is made through. */
public enum ConnectionType {
  ORACLE, OTHER;

  public static ConnectionType type(Connection conn) {
    try {
      String driverName = conn.getMetaData().getDriverName();
      return driverName != null && driverName.startsWith("Oracle") ? ORACLE : OTHER;
    } catch (SQLException e) {
      return OTHER;
    }
  }
}
