/*
 * Four mutable static port numbers, consecutive from 40000 through 40003.
 */
package app.config;

public class PortConfig {
    public static int webPort = 40000;
    public static int socketPort = 40001;
    public static int debugPort = 40002;
    public static int proxyPort = 40003;
}
