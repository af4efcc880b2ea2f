/*
 * Data type context that holds only a connection provider; its Builder carries the same provider
 * into build().
 */
package oracle.dbtools.raptor.datatypes.impl;

import oracle.dbtools.raptor.datatypes.DataTypeConnectionProvider;

public record DataTypeContextImpl(DataTypeConnectionProvider<?> connectionProvider) {

  public static Builder builder(DataTypeConnectionProvider<?> connectionProvider) {
    return new Builder(connectionProvider);
  }

  /**
   * Returns this same instance, not a copy.
   */
  public DataTypeContextImpl getDataTypeContext() {
    return this;
  }

  public record Builder(DataTypeConnectionProvider<?> connectionProvider) {

    public DataTypeContextImpl build() {
      return new DataTypeContextImpl(connectionProvider);
    }
  }
}
