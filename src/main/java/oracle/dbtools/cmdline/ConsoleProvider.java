/*
 * Exposes the shared Console to dependency injection as both Console and PrintToCommandLine,
 * forwarding each overridden read and write to the instance captured at construction.
 */
package oracle.dbtools.cmdline;

import java.io.IOException;

import javax.inject.Inject;

import oracle.dbtools.common.util.Console;
import oracle.dbtools.common.util.PrintToCommandLine;
import oracle.dbtools.plugin.api.di.annotations.Provides;

@Provides({Console.class, PrintToCommandLine.class})
public class ConsoleProvider extends Console {

    private final Console target;

    @Inject
    public ConsoleProvider() {
        // The injected no-argument constructor fixes its target from Console.instance() once, when
        // the provider is created.
        this(Console.instance());
    }

    private ConsoleProvider(Console target) {
        this.target = target;
    }

    @Override
    public ConsoleProvider append(String str) throws IOException {
        target.append(str);
        // Returns this rather than anything from the target, so chained calls keep going through
        // the provider.
        return this;
    }

    @Override
    public void format(String fmt) {
        target.format(fmt);
    }

    @Override
    public ConsoleProvider format(String fmt, Object... args) {
        target.format(fmt, args);
        return this;
    }

    @Override
    public ConsoleProvider printf(String fmt, Object... args) {
        target.printf(fmt, args);
        return this;
    }

    @Override
    public String readLine(String prompt) {
        return target.readLine(prompt);
    }

    @Override
    public char[] readPassword(String fmt) {
        return target.readPassword(fmt);
    }

}
