package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates; the data-binding compiler would generate it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.eltavo.discount.DataBinderMapperImpl());
    }
}
