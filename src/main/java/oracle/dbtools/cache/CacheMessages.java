package oracle.dbtools.cache;

import java.util.ResourceBundle;

/** Message texts of the cache part. */
public final class CacheMessages {

	public static String from(String key) {
		return ResourceBundle.getBundle("oracle.dbtools.cache.CacheMessages").getString(key);
	}

}
