package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by this exact name: it joins every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.yx.tms.DataBinderMapperImpl());
    addMapper(new com.yx.oldbase.DataBinderMapperImpl());
    addMapper(new com.yx.drvreceiving.DataBinderMapperImpl());
    addMapper(new com.yx.distribution.order.DataBinderMapperImpl());
    addMapper(new com.yx.personal.DataBinderMapperImpl());
  }
}
