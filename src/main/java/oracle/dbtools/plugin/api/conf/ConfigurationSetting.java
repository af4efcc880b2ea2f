/*
 * Pairs a setting's default value with its description; setting() is a shorthand for the
 * constructor.
 */
package oracle.dbtools.plugin.api.conf;

public record ConfigurationSetting(Object defaultValue, String description) {

	public static ConfigurationSetting setting(Object defaultValue, String description) {
		return new ConfigurationSetting(defaultValue, description);
	}

}
