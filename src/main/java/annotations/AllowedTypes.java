/*
 * Declares a runtime meta-annotation, usable only on annotation types, that carries a list of
 * classes, empty by default.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface AllowedTypes {

    Class<?>[] allowedTypes() default {};
}
