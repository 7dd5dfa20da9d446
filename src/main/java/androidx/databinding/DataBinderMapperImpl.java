/*
 * Adds the app module's binding mapper to the merged data binding lookup, so its layouts resolve
 * through this class.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalvora.wifi3.DataBinderMapperImpl());
  }
}
