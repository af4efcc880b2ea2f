/*
 * Lists each CacheSettings field under its Named name, then connects with a JDBC URL, user and
 * password read from the console. It runs a query typed in, and for each result column prints the
 * factory's support check and any data type override.
 */
package oracle.dbtools;

import java.lang.reflect.Field;
import java.sql.*;

import javax.inject.Named;

import oracle.dbtools.cache.CacheSettings;
import oracle.dbtools.cmdline.ConsoleProvider;
import oracle.dbtools.common.jdbc.datatype.GenericJDBCDataTypeFactory;
import oracle.dbtools.raptor.datatypes.DataType;

/** Does the host's part: loads the cache settings, the console and the data type factory. */
public class Example {

    public static void main(String[] args) throws Exception {
        ConsoleProvider console = new ConsoleProvider();
        // field.get(null) reads each field as static, and getAnnotation is used without a check,
        // so every declared field must carry Named.
        for (Field field : CacheSettings.class.getDeclaredFields()) {
            field.setAccessible(true);
            console.printf("%s = %s%n", field.getAnnotation(Named.class).value(), field.get(null));
        }
        Connection connection = DriverManager.getConnection(console.readLine("JDBC URL: "),
                console.readLine("User: "), new String(console.readPassword("Password: ")));
        ResultSetMetaData md = connection.createStatement().executeQuery(console.readLine("Query: ")).getMetaData();
        GenericJDBCDataTypeFactory factory = GenericJDBCDataTypeFactory.getInstance();
        console.printf("%nisSupported(connection): %s%n", factory.isSupported(connection));
        // ResultSetMetaData numbers columns from 1, so the loop runs up to getColumnCount
        // inclusive.
        for (int column = 1; column <= md.getColumnCount(); column++) {
            DataType override = factory.getDataTypeOverride(connection, md, column);
            console.printf("%s %s: isSupported %s, override %s%n", md.getColumnName(column), md.getColumnTypeName(column),
                    factory.isSupported(connection, factory.getDataType(connection, md, column).typeMetadata()),
                    override == null ? "none" : override.typeMetadata());
        }
        connection.close();
    }

}
