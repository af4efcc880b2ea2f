/*
 * Declares the metadata cache's configuration settings as static fields, each keyed by its @Named
 * value and built by setting() from a default value and a description looked up through from().
 */
package oracle.dbtools.cache;

import static oracle.dbtools.cache.CacheMessages.from;
import static oracle.dbtools.plugin.api.conf.ConfigurationSetting.setting;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import oracle.dbtools.plugin.api.conf.ConfigurationSetting;
import oracle.dbtools.plugin.api.conf.TimeDuration;
import oracle.dbtools.plugin.api.di.annotations.Provides;

/**
 * Cache configuration setting names are defined and described here.
 *
 */
@Provides
@SuppressWarnings("unused")
public abstract class CacheSettings {

	/**
	 * Defaults to false, so metadata caching stays off unless this key is set.
	 */
	@Named( value="cache.metadata.enabled" )
	private static final ConfigurationSetting _METADATA_CACHE_ENABLED =  setting ( false , from("METADATA_CACHE_ENABLED_DESCRIPTION") );

	/**
	 * The default timeout is eleven minutes, held as a TimeDuration.
	 */
	@Named( value="cache.metadata.timeout" )
	private static final ConfigurationSetting  _METADATA_CACHE_TIMEOUT = setting ( new TimeDuration(11, TimeUnit.MINUTES ), from("METADATA_CACHE_TIMEOUT_DESCRIPTION") );

}
