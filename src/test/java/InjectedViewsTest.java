/*
 * Writes three Jelly views under the path given by the injected suite's name, runs that suite,
 * checks its run, failure and error counts, and removes the views again.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import junit.framework.TestCase;
import junit.framework.TestResult;

public class InjectedViewsTest extends TestCase {

    public void testSuiteChecksEachView() throws Exception {
        String[] views = {"<?jelly escape-by-default='true'?><j/>", "<j/>", "<j>"};
        Path dir = Paths.get(InjectedTest.suite().toString(), "views");
        Files.createDirectories(dir);
        try {
            for (int i = 0; i < 3; i++) {
                Files.write(dir.resolve(i + ".jelly"), views[i].getBytes());
            }
            TestResult result = new TestResult();
            InjectedTest.suite().run(result);
            assertEquals(3, result.runCount());
            // Of the three, the well-formed view lacking the escape-by-default instruction should
            // fail its assertion, and the unclosed tag should error during parsing.
            assertEquals(1, result.failureCount());
            assertEquals(1, result.errorCount());
        } finally {
            for (int i = 0; i < 3; i++) {
                Files.deleteIfExists(dir.resolve(i + ".jelly"));
            }
            Files.delete(dir);
        }
    }
}
