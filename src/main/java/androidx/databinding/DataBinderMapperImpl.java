package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name at run time. It merges the app's layout mapper,
 * com.pelnemex.erban.DataBinderMapperImpl, which in turn names the adapters' mapper as its
 * dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelnemex.erban.DataBinderMapperImpl());
    }
}
