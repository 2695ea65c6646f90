/*
 * Its package-private constructor registers the app's per-layout mapper, so merged lookups reach
 * it.
 */
package android.databinding;

/**
 * The mapper that DataBindingUtil loads: it merges the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.beltabex.mobicomkit.vee.DataBinderMapperImpl());
    }
}
