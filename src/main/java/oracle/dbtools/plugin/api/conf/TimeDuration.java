/*
 * An amount of time, as a count and its TimeUnit.
 */
package oracle.dbtools.plugin.api.conf;

import java.util.concurrent.TimeUnit;

public record TimeDuration(long duration, TimeUnit unit) {
}
