import java.util.HashMap;
import java.util.Map;

import junit.framework.Test;
import junit.framework.TestCase;

import org.jvnet.hudson.test.PluginAutomaticTestBuilder;

/**
 * Automagically injected JUnit3 test to run against this plugin based on the
 * Jenkins testing harness. The tests are collected via a
 * call to 'PluginAutomaticTestBuilder.build()' using the plugins parameters.
 */
public class InjectedTest extends TestCase {

    /**
     * JUnit 3 runners call this static suite() in place of scanning for test methods, so this
     * class itself declares no test methods.
     */
    public static Test suite() throws Exception {
        System.out.println("Running tests for io.jenkins:configuration-as-code:0.11-alpha");
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("basedir", "/Users/builder/java/src/github.com/jenkinsci/configuration-as-code/target/checkout/plugin");
        parameters.put("artifactId", "configuration-as-code");
        parameters.put("packaging", "hpi");
        parameters.put("outputDirectory", "/Users/builder/java/src/github.com/jenkinsci/configuration-as-code/target/checkout/plugin/target/classes");
        parameters.put("testOutputDirectory", "/Users/builder/java/src/github.com/jenkinsci/configuration-as-code/target/checkout/plugin/target/test-classes");
        // The value is passed as the string "true", not a Boolean, like every other entry in this
        // map.
        parameters.put("requirePI", "true");
        // The builder reads these keys by name, so renaming a key changes what it receives.
        return PluginAutomaticTestBuilder.build(parameters);
    }
}
