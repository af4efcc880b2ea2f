/*
 * Pairs a data type context with its type metadata, giving the JDBC form of DataType.
 */
package oracle.dbtools.common.jdbc.datatype;

import oracle.dbtools.raptor.datatypes.DataType;
import oracle.dbtools.raptor.datatypes.TypeMetadata;
import oracle.dbtools.raptor.datatypes.impl.DataTypeContextImpl;

public record JDBCTypeDatum(DataTypeContextImpl context, TypeMetadata typeMetadata) implements DataType {
}
