// Stand-in for the test harness's builder: it checks the plugin's Jelly views and starts no server.
package org.jvnet.hudson.test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;
import junit.framework.TestSuite;

public class PluginAutomaticTestBuilder {

    public static TestSuite build(Map<String, ?> params) throws Exception {
        Path classes = Paths.get((String) params.get("outputDirectory"));
        boolean requirePI = Boolean.parseBoolean((String) params.get("requirePI"));
        String pi = "<?jelly escape-by-default='true'?>";
        TestSuite suite = new TestSuite(classes.toString());
        try (Stream<Path> files = Files.isDirectory(classes) ? Files.walk(classes) : Stream.empty()) {
            files.filter(f -> f.toString().endsWith(".jelly")).forEach(view -> suite.addTest(new TestCase(view.toString()) {
                protected void runTest() throws Exception {
                    // Each view is only parsed as plain XML in this stub, whereas the real harness
                    // compiles it as a Jelly script.
                    DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(view.toFile());
                    assertTrue(view + " lacks " + pi, !requirePI || new String(Files.readAllBytes(view)).contains(pi));
                }
            }));
        }
        return suite;
    }
}
