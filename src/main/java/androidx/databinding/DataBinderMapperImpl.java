/*
 * Adds the app module's binding mapper to the merged mapper, so binding lookups for the app's
 * layouts reach it.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.peldetor.mun.my_alarm_application.DataBinderMapperImpl());
  }
}
