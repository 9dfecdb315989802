package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads: it merges the mappers of the app's modules (and,
 * through their collectDependencies, the libraries'). The modules are named, not linked, so a
 * module whose classes are not in this build is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sx.architecture.DataBinderMapperImpl());
    addMapper("com.quavifen.home");
    addMapper("com.sx.mine");
    addMapper("com.sx.mutimedia");
    addMapper("com.sx.user");
    addMapper("com.example.namespace");
    addMapper("com.sx.social");
    addMapper("com.tencent.qcloud.tuikit.tuicontact");
    addMapper("com.tencent.qcloud.tuikit.tuichat");
  }
}
