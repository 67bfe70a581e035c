// Stand-in for the Tencent IM SDK (imsdk v2): custom (app-defined bytes) element of a message.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;

/**
 * The values are fixed at construction here, while the SDK class also offers setData,
 * setDescription and setExtension.
 */
public class V2TIMCustomElem {
    private final byte[] data;
    private final String description;
    private final byte[] extension;

    V2TIMCustomElem(byte[] data, String description, byte[] extension) {
        this.data = data;
        this.description = description;
        this.extension = extension;
    }

    public byte[] getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public byte[] getExtension() {
        return extension;
    }

    @Override
    public String toString() {
        return "V2TIMCustomElem--->data:" + (data == null ? "" : new String(data, StandardCharsets.UTF_8))
                + ", description:" + description
                + ", extension:" + (extension == null ? "" : new String(extension, StandardCharsets.UTF_8));
    }
}
