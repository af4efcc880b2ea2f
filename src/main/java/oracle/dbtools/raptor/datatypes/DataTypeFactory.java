/*
 * Shared singleton that builds TypeMetadata; each getTypeMetadata call wraps the given attribute
 * map in a new record.
 */
package oracle.dbtools.raptor.datatypes;

import java.util.Map;

public final class DataTypeFactory {

  private static final DataTypeFactory INSTANCE = new DataTypeFactory();

  public static DataTypeFactory getInstance() {
    return INSTANCE;
  }

  public TypeMetadata getTypeMetadata(Map<TypeMetadata.Attribute, Object> attributes) {
    return new TypeMetadata(attributes);
  }
}
