// Stand-in for FML 1.7.10's @SidedProxy (host not served by any registry).
package cpw.mods.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
public @interface SidedProxy {
	String clientSide() default "";
	String serverSide() default "";
	String modId() default "";
}
