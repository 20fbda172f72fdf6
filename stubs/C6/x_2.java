// Stand-in: the switch maps javac makes for switches over k6's enums: ordinal to case number.
package C6;

public final class x_2 {
    public static final int[] $SwitchMap$k6$z_2 = cases(k6.z_2.values());
    public static final int[] $SwitchMap$k6$f0_2 = cases(k6.f0_2.values());

    private static int[] cases(Enum<?>[] values) {
        int[] map = new int[values.length];
        for (Enum<?> value : values) {
            map[value.ordinal()] = value.ordinal() + 1;
        }
        return map;
    }
}
