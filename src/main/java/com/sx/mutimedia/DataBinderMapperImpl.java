/*
 * Turns an inflated layout root into its binding object for the ten layouts listed here, and maps
 * layout tags and variable ids to and from their names. getDataBinder first converts the resource
 * id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root's tag
 * matches that layout before building the matching Impl class. Unknown layouts yield null, and
 * collectDependencies returns the mappers of the other modules, which can be asked instead. The
 * two nested holder classes keep the tag-to-layout and id-to-name tables, each filled the first
 * time it is used.
 */
package com.sx.mutimedia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.mutimedia.databinding.ActivityCameraBindingImpl;
import com.sx.mutimedia.databinding.ActivityClipVideoBindingImpl;
import com.sx.mutimedia.databinding.ActivityCropBindingImpl;
import com.sx.mutimedia.databinding.ActivityCropUserPhotoBindingImpl;
import com.sx.mutimedia.databinding.ActivityImagePreviewBindingImpl;
import com.sx.mutimedia.databinding.ActivitySelectLocalFileBindingImpl;
import com.sx.mutimedia.databinding.ActivitySelectLocalMediaBindingImpl;
import com.sx.mutimedia.databinding.ClipFooterViewBindingImpl;
import com.sx.mutimedia.databinding.ClipHeaderViewBindingImpl;
import com.sx.mutimedia.databinding.ItemClipVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean that the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYCLIPVIDEO = 2;

  private static final int LAYOUT_ACTIVITYCROP = 3;

  private static final int LAYOUT_ACTIVITYCROPUSERPHOTO = 4;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 5;

  private static final int LAYOUT_ACTIVITYSELECTLOCALFILE = 6;

  private static final int LAYOUT_ACTIVITYSELECTLOCALMEDIA = 7;

  private static final int LAYOUT_CLIPFOOTERVIEW = 8;

  private static final int LAYOUT_CLIPHEADERVIEW = 9;

  private static final int LAYOUT_ITEMCLIPVIDEO = 10;

  /**
   * Maps R.layout ids to the local constants above and is sized for the ten entries filled in the
   * static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clip_video, LAYOUT_ACTIVITYCLIPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_user_photo, LAYOUT_ACTIVITYCROPUSERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_local_file, LAYOUT_ACTIVITYSELECTLOCALFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_local_media, LAYOUT_ACTIVITYSELECTLOCALMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clip_footer_view, LAYOUT_CLIPFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clip_header_view, LAYOUT_CLIPHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clip_video, LAYOUT_ITEMCLIPVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id missing from the table gives 0, fails the test below and falls through to
    // return null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only a tagged root is accepted: a null tag throws here, while a tag naming the wrong
      // layout throws IllegalArgumentException in its case below.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYCAMERA: {
          // Each case expects the tag "layout/<name>_0"; the same strings key InnerLayoutIdLookup,
          // so both tables and this switch must change together when a layout is added or renamed.
          if (!"layout/activity_camera_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
          }
          return new ActivityCameraBindingImpl(component, view);
        }
        case LAYOUT_ACTIVITYCLIPVIDEO: {
          if (!"layout/activity_clip_video_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_clip_video is invalid. Received: " + tag);
          }
          return new ActivityClipVideoBindingImpl(component, view);
        }
        case LAYOUT_ACTIVITYCROP: {
          if (!"layout/activity_crop_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
          }
          return new ActivityCropBindingImpl(component, view);
        }
        case LAYOUT_ACTIVITYCROPUSERPHOTO: {
          if (!"layout/activity_crop_user_photo_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_crop_user_photo is invalid. Received: " + tag);
          }
          return new ActivityCropUserPhotoBindingImpl(component, view);
        }
        case LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if (!"layout/activity_image_preview_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
          }
          return new ActivityImagePreviewBindingImpl(component, view);
        }
        case LAYOUT_ACTIVITYSELECTLOCALFILE: {
          if (!"layout/activity_select_local_file_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_select_local_file is invalid. Received: " + tag);
          }
          return new ActivitySelectLocalFileBindingImpl(component, view);
        }
        case LAYOUT_ACTIVITYSELECTLOCALMEDIA: {
          if (!"layout/activity_select_local_media_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_select_local_media is invalid. Received: " + tag);
          }
          return new ActivitySelectLocalMediaBindingImpl(component, view);
        }
        case LAYOUT_CLIPFOOTERVIEW: {
          if (!"layout/clip_footer_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for clip_footer_view is invalid. Received: " + tag);
          }
          return new ClipFooterViewBindingImpl(component, view);
        }
        case LAYOUT_CLIPHEADERVIEW: {
          if (!"layout/clip_header_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for clip_header_view is invalid. Received: " + tag);
          }
          return new ClipHeaderViewBindingImpl(component, view);
        }
        case LAYOUT_ITEMCLIPVIDEO: {
          if (!"layout/item_clip_video_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_clip_video is invalid. Received: " + tag);
          }
          return new ItemClipVideoBindingImpl(component, view);
        }
        // Every value in the lookup table has a case, so only a table entry added without a case
        // would land here and yield null.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Never returns a binding: for a known layout it only requires the first view to carry a tag,
    // and a null or empty array skips even that check.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check above: turns "layout/<name>_0" into its R.layout id, and gives 0
    // for a null or unlisted tag.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is listed, giving "_all"; any other id gets null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each mapper added below covers another module's layouts, for which this mapper returns null;
    // the capacity matches the seven entries.
    ArrayList<DataBinderMapper> result = new ArrayList<>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.sx.architecture.DataBinderMapperImpl());
    result.add(new com.sx.crop.DataBinderMapperImpl());
    result.add(new com.sx.network.DataBinderMapperImpl());
    result.add(new com.sx.social.DataBinderMapperImpl());
    result.add(new com.sx.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so its map is filled when the class is first touched, on the first getLayoutId
   * call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>(10);

    static {
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_clip_video_0", R.layout.activity_clip_video);
      sKeys.put("layout/activity_crop_0", R.layout.activity_crop);
      sKeys.put("layout/activity_crop_user_photo_0", R.layout.activity_crop_user_photo);
      sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      sKeys.put("layout/activity_select_local_file_0", R.layout.activity_select_local_file);
      sKeys.put("layout/activity_select_local_media_0", R.layout.activity_select_local_media);
      sKeys.put("layout/clip_footer_view_0", R.layout.clip_footer_view);
      sKeys.put("layout/clip_header_view_0", R.layout.clip_header_view);
      sKeys.put("layout/item_clip_video_0", R.layout.item_clip_video);
    }
  }

  /**
   * Holds the one name entry, matching BR._all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
