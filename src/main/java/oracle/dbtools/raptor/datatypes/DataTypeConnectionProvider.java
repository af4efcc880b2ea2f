/*
 * Marker type, with no methods, for whatever supplies connections to data types.
 */
package oracle.dbtools.raptor.datatypes;

public interface DataTypeConnectionProvider<T> {
}
