/*
 * Reads every declared CacheSettings field by reflection into a map keyed by its Named value, and
 * expects exactly the metadata enabled and timeout settings with their defaults and descriptions.
 */
package oracle.dbtools.cache;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.*;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import org.junit.Test;

import oracle.dbtools.plugin.api.conf.*;

public class CacheSettingsTest {

	@Test
	public void namedSettingsGiveDefaultsAndDescriptions() throws Exception {
		Map<String, Object> settings = new HashMap<>();
		for (Field field : CacheSettings.class.getDeclaredFields()) {
			field.setAccessible(true);
			settings.put(field.getAnnotation(Named.class).value(), field.get(null));
		}
		// Map equality ignores the map's kind and compares entries, and the records compare by
		// components, so value-equal settings match.
		assertEquals(Map.of("cache.metadata.enabled",
				new ConfigurationSetting(false, "Whether the metadata cache is on."), "cache.metadata.timeout",
				new ConfigurationSetting(new TimeDuration(11, TimeUnit.MINUTES),
						"How long cached metadata is kept.")), settings);
	}

}
