// Stand-in: kotlinx-serialization's EnumSerializer; hands on to it.
package h7;

import kotlinx.serialization.internal.EnumSerializer;

public final class u_2 extends d7.a_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public u_2(String serialName, Enum[] values) {
        super(new EnumSerializer(serialName, values));
    }
}
