/*
 * Tests GenericJDBCDataTypeFactory against stub connections that report a chosen driver name and
 * against an in-memory H2 database. It covers which connections and column types are supported,
 * the metadata and JSON override built per column, how a bad column index fails, and what a bind
 * context keeps.
 */
package oracle.dbtools.common.jdbc.datatype;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.sql.*;
import java.util.Map;

import org.junit.Test;

import oracle.dbtools.raptor.datatypes.*;
import oracle.dbtools.raptor.datatypes.TypeMetadata.Attribute;

public class GenericJDBCDataTypeFactoryTest {

  private final GenericJDBCDataTypeFactory factory = GenericJDBCDataTypeFactory.getInstance();

  /**
   * One proxy serves as both the connection and its metadata: every call except getDriverName
   * returns the proxy itself, so getMetaData() yields it, and a null name makes getDriverName
   * throw SQLException.
   */
  private static Connection driver(String name) {
    return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(),
        new Class<?>[] { Connection.class, DatabaseMetaData.class }, (proxy, method, args) -> {
          if (!method.getName().equals("getDriverName")) return proxy;
          if (name == null) throw new SQLException();
          return name;
        });
  }

  @Test
  public void supportsMySqlAndPostgreSqlConnections() throws Exception {
    assertTrue(factory.isSupported(driver("MySQL Connector/J")));
    assertTrue(factory.isSupported(driver("PostgreSQL JDBC Driver")));
    // A driver name lookup that fails is expected to count as unsupported rather than throw.
    assertFalse(factory.isSupported(driver(null)));
    assertFalse(factory.isSupported(DriverManager.getConnection("jdbc:h2:mem:")));
  }

  @Test
  public void supportsVarcharColumnsOfSupportedConnections() {
    // The padded type name is expected to be trimmed before it is compared, while an H2 driver
    // fails even for plain VARCHAR.
    assertTrue(factory.isSupported(driver("PostgreSQL"), new TypeMetadata(Map.of(Attribute.DATA_TYPE, " VARCHAR "))));
    assertFalse(factory.isSupported(driver("H2 JDBC Driver"), new TypeMetadata(Map.of(Attribute.DATA_TYPE, "VARCHAR"))));
  }

  @Test
  public void mapsColumnTypesAndJsonImplClass() throws Exception {
    Connection h2 = DriverManager.getConnection("jdbc:h2:mem:");
    // Metadata comes from the prepared statement, so nothing is run; column 1 is JSON and column 2
    // an integer.
    ResultSetMetaData md = h2.prepareStatement("SELECT CAST(1 AS JSON) J, 1 N").getMetaData();
    assertEquals(Map.of(Attribute.TYPE_CODE, Types.OTHER, Attribute.DATA_TYPE, "JSON", Attribute.IMPL_CLASS,
        "javax.json.JsonValue"), factory.getDataTypeOverride(h2, md, 1).typeMetadata().attributes());
    // A plain integer column has no override, and its metadata holds only the type code and name,
    // with no IMPL_CLASS.
    assertNull(factory.getDataTypeOverride(h2, md, 2));
    assertEquals(Map.of(Attribute.TYPE_CODE, Types.INTEGER, Attribute.DATA_TYPE, "INTEGER"),
        factory.getDataType(h2, md, 2).typeMetadata().attributes());
    // Column 3 does not exist; the metadata's SQLException is expected back wrapped in the
    // unchecked DataTypeSQLException.
    assertThrows(DataTypeSQLException.class, () -> factory.getDataType(h2, md, 3));
    assertThrows(DataTypeSQLException.class, () -> factory.getDataTypeOverride(h2, md, 3));
  }

  @Test
  public void bindsIntoTheStatementClass() {
    DataTypeConnectionProvider<Connection> provider = new DataTypeConnectionProvider<>() {};
    BindContext<?> context = factory.getBindContext(PreparedStatement.class, provider);
    // assertSame checks that the context keeps the very class and provider objects passed in.
    assertSame(PreparedStatement.class, context.statementClass());
    assertSame(provider, context.connectionProvider());
  }
}
