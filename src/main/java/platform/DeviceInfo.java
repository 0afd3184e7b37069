/*
 * Tablet check forwarded to Device, whose aspect threshold is 1.6.
 */
package platform;

public class DeviceInfo {
    public static boolean isTablet() {
        return Device.isTablet();
    }
}
