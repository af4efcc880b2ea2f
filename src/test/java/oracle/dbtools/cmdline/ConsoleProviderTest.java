/*
 * Captures standard output and feeds standard input to check that ConsoleProvider writes each
 * call's text in order and reads piped lines one per call.
 */
package oracle.dbtools.cmdline;

import static org.junit.Assert.*;

import java.io.*;

import org.junit.Test;

import oracle.dbtools.common.util.PrintToCommandLine;

public class ConsoleProviderTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    {
        // Runs for each test's new instance, so each test captures output into its own empty
        // buffer.
        System.setOut(new PrintStream(out, true));
    }

    @Test
    public void printsToStandardOutput() throws Exception {
        ConsoleProvider console = new ConsoleProvider();
        console.append("a").format("%s", "b").printf("%d", 1);
        console.format("c");
        ((PrintToCommandLine) console).printf("%s", "d");
        assertEquals("ab1cd", out.toString());
    }

    @Test
    public void readsPipedLinesInTurn() {
        // Input is replaced before anything is read; the test expects no system console, so the
        // piped lines are used.
        System.setIn(new ByteArrayInputStream("scott\ntiger\n".getBytes()));
        ConsoleProvider console = new ConsoleProvider();
        assertEquals("scott", console.readLine("User: "));
        assertEquals("tiger", new String(console.readPassword("Password: ")));
        // The third read finds input exhausted and expects null; the prompts are printed with no
        // newline between them.
        assertNull(console.readLine("Query: "));
        assertEquals("User: Password: Query: ", out.toString());
    }

}
