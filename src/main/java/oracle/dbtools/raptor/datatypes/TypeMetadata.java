/*
 * Type attributes keyed by Attribute; get_data_type reads DATA_TYPE as a String, giving null when
 * that key is absent.
 */
package oracle.dbtools.raptor.datatypes;

import java.util.Map;

public record TypeMetadata(Map<TypeMetadata.Attribute, Object> attributes) {

  public enum Attribute {
    TYPE_CODE, DATA_TYPE, IMPL_CLASS
  }

  public String get_data_type() {
    return (String) attributes.get(Attribute.DATA_TYPE);
  }
}
