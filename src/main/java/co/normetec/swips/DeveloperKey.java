/*
 * Holds a single public developer key string constant for other code to read.
 */
package co.normetec.swips;

public class DeveloperKey {
    public static final String DEVELOPER_KEY = "YOUR_DEVELOPER_KEY";
}
