// Stand-in, not TopOn's ad SDK (see ATSDK).
package com.anythink.core.api;

public interface DeviceInfoCallback {

    void deviceInfo(String deviceInfo);
}
