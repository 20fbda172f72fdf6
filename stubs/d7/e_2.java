// Stand-in: kotlinx-serialization's @Serializable, read as an interface so that with() can be called.
package d7;

import java.lang.annotation.Annotation;

public interface e_2 extends Annotation {
    Class<?> with();
}
