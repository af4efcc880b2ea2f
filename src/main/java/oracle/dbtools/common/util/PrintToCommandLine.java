/*
 * Lets callers print formatted command line output through any implementing console.
 */
package oracle.dbtools.common.util;

public interface PrintToCommandLine {

    PrintToCommandLine printf(String fmt, Object... args);

}
