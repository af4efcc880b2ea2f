/*
 * A data type, known through the TypeMetadata it carries.
 */
package oracle.dbtools.raptor.datatypes;

public interface DataType {

  TypeMetadata typeMetadata();
}
