/*
 * Holds the statement class and connection provider that a bind goes through, as the JDBC form of
 * BindContext.
 */
package oracle.dbtools.common.jdbc.datatype;

import java.sql.PreparedStatement;

import oracle.dbtools.raptor.datatypes.BindContext;
import oracle.dbtools.raptor.datatypes.DataTypeConnectionProvider;

public record JDBCBindContext<T>(Class<? extends PreparedStatement> statementClass,
    DataTypeConnectionProvider<T> connectionProvider) implements BindContext<T> {
}
