/*
 * Gives one shared console: writes go straight to System.out, and reads use the system console
 * when one is attached, else a prompt on standard output and a line from standard input.
 */
package oracle.dbtools.common.util;

import java.io.IOException;
import java.util.Scanner;

/** The command line's console: standard output, and the terminal or else standard input. */
public class Console implements PrintToCommandLine {

    private static final Console INSTANCE = new Console();

    /**
     * Created on the first piped read and then kept, since a Scanner reads ahead and a fresh one
     * per call would lose lines it had buffered.
     */
    private Scanner input;

    public static Console instance() {
        return INSTANCE;
    }

    public Console append(String str) throws IOException {
        System.out.append(str);
        return this;
    }

    public void format(String fmt) {
        System.out.format(fmt);
    }

    public Console format(String fmt, Object... args) {
        System.out.format(fmt, args);
        return this;
    }

    public Console printf(String fmt, Object... args) {
        return format(fmt, args);
    }

    public String readLine(String prompt) {
        if (System.console() != null) {
            return System.console().readLine("%s", prompt);
        }
        System.out.append(prompt);
        if (input == null) {
            input = new Scanner(System.in);
        }
        // Returns null once standard input has no further line, as at the end of a pipe.
        return input.hasNextLine() ? input.nextLine() : null;
    }

    public char[] readPassword(String prompt) {
        if (System.console() != null) {
            return System.console().readPassword("%s", prompt);
        }
        // Without a console the password is read as an ordinary line, and is null at end of input.
        String line = readLine(prompt);
        return line == null ? null : line.toCharArray();
    }

}
