package oracle.dbtools.plugin.api.di.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A class the injector provides, as the types in value. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Provides {

	Class<?>[] value() default {};

}
