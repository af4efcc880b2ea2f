/*
 * Turns JDBC column metadata from MySQL and PostgreSQL drivers into DataType objects, reached
 * through a shared singleton. The ResultSetMetaData path records the column's type code and type
 * name in a TypeMetadata, and marks JSON and GEOMETRY columns with a JSON implementation class. It
 * then wraps that metadata in a JDBCTypeDatum. The support checks require both a matching driver
 * on an OTHER connection type and a listed data type name.
 */
package oracle.dbtools.common.jdbc.datatype;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.dbtools.common.pools.ConnectionType;
import oracle.dbtools.common.ucp.JDBCTypes;
import oracle.dbtools.raptor.datatypes.BindContext;
import oracle.dbtools.raptor.datatypes.DataType;
import oracle.dbtools.raptor.datatypes.DataTypeConnectionProvider;
import oracle.dbtools.raptor.datatypes.DataTypeFactory;
import oracle.dbtools.raptor.datatypes.DataTypeSQLException;
import oracle.dbtools.raptor.datatypes.TypeMetadata;
import oracle.dbtools.raptor.datatypes.impl.DataTypeContextImpl;

/**
 * Non-oracle jdbc data type handler, maps JSON and GEOMETRY columns to a JSON implementation class.
 */
public class GenericJDBCDataTypeFactory {
  
  public BindContext<?> getBindContext(Class<? extends PreparedStatement> stmtclass, DataTypeConnectionProvider<?> connectionProvider) {
    return new JDBCBindContext<>(stmtclass, connectionProvider);
  }

  public DataType getDataType(Connection connection, TypeMetadata typeMetaData){
    // A fresh data type context is built on every call, so no context state is shared between
    // returned datums.
    return new JDBCTypeDatum(DataTypeContextImpl.builder(null).build().getDataTypeContext(),typeMetaData);
  }  

  public boolean isSupported(Connection conn, TypeMetadata typeMetaData) {
    // Unwrapping first lets the driver check below see the underlying driver connection rather
    // than any wrapper around it.
    return isSupported(JDBCTypes.unwrap(conn, Connection.class)) && isSupported(typeMetaData);
  }

  /**
   * Check to see if the connection has been made to a MySQL or PostgreSQL database through a
   * non-oracle connection type.
   *  
   * @param conn Connection
   * @return true if the driver being used is a MySQL or PostgreSQL driver, false otherwise
   */
  public boolean isSupported(Connection conn) {
    boolean handlesExplicity = false;
    // Connections of any type other than OTHER return false without reading driver metadata.
    if ( ConnectionType.type(conn) == ConnectionType.OTHER ) {
      try {
        String driverName = conn.getMetaData().getDriverName();
        // The match is a case-sensitive prefix, so a name starting "PostgreSQL" passes while one
        // starting "postgresql" does not.
        if ( driverName != null && (driverName.startsWith("MySQL") || driverName.startsWith("PostgreSQL")) )
          handlesExplicity = true;
      } catch ( SQLException e ) {
        // Cannot find the driver name, treat it as not supported.
      }
    }
    return handlesExplicity;
  }
  
  protected boolean isSupported(TypeMetadata typeMetaData) {
    if ( typeMetaData != null && typeMetaData.get_data_type() != null ) {
      // Only surrounding whitespace is ignored, so "VARCHAR " matches but "varchar" or "JSON" do
      // not.
      String dataType = typeMetaData.get_data_type().trim();
      return SUPPORTED_DATA_TYPES.contains(dataType);
    }
    return false;
  }

  public static GenericJDBCDataTypeFactory getInstance() {
    return SINGLETON_INSTANCE;
  }

  private static final GenericJDBCDataTypeFactory SINGLETON_INSTANCE = new GenericJDBCDataTypeFactory();
  
  private static final List<String> SUPPORTED_DATA_TYPES = Arrays.asList("VARCHAR");

  public DataType getDataType(Connection connection, ResultSetMetaData resultSetMetadata, int column) {
    try {
      int typeCode = resultSetMetadata.getColumnType(column);
      String dataType = resultSetMetadata.getColumnTypeName(column);
      Map<TypeMetadata.Attribute, Object> attributes = new HashMap<TypeMetadata.Attribute, Object>();
      attributes.put(TypeMetadata.Attribute.TYPE_CODE, typeCode);
      attributes.put(TypeMetadata.Attribute.DATA_TYPE, dataType);
      // Exact, case-sensitive type names pick which columns get the JSON implementation class;
      // "json" in lower case would not be tagged.
      if ("JSON".equals(dataType) || "GEOMETRY".equals(dataType)) { 
        attributes.put(TypeMetadata.Attribute.IMPL_CLASS, "javax.json.JsonValue");
      }
      TypeMetadata typeMetaData = DataTypeFactory.getInstance().getTypeMetadata(attributes);
      return getDataType(connection, typeMetaData);
    } catch (SQLException e) {
      // The SQLException is rethrown unchecked, since this method declares no checked exceptions.
      throw new DataTypeSQLException(e);
    } 
  }
  
  public DataType getDataTypeOverride(Connection connection, ResultSetMetaData metadata, int column) {
    try {
      String dataType = metadata.getColumnTypeName(column);
      // Only JSON and GEOMETRY columns are overridden; every other column yields null, leaving the
      // caller to choose its own type.
      if ("JSON".equals(dataType)|| "GEOMETRY".equals(dataType)){
          return getDataType(connection, metadata, column);
      }
    } catch (SQLException e) {
      throw new DataTypeSQLException(e);
    }      
    return null;
  }

}
