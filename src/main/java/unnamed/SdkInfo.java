/*
 * A Gson-serialized record whose name and version are fixed by the constructor and written under
 * the keys "name" and "version".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

class SdkInfo {
    @SerializedName("name")
    private final String name;
    @SerializedName("version")
    private final String version;

    public SdkInfo() {
        name = "com.rudderstack.android.sdk.core";
        version = "1.27.2";
    }
}
