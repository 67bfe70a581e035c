/*
 * A Parcelable picture entry holding a Uri, an int type and two path Strings. The constructor that
 * takes a Parcel reads pic, type, path and localPath in the order writeToParcel writes them.
 */
package com.belnolin.base.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片实体类
 */

public class UpPic implements Parcelable {


  /**
   * The two named type values are 1 and 2. The no-argument constructor leaves type at 0, which
   * matches neither until setType is called.
   */
  public static final int ADD = 1;
  public static final int PIC = 2;

  private Uri pic;
  private int type;
  private String path;
  private String localPath;

  public UpPic() {
  }

  protected UpPic(Parcel in) {
    // Passing Uri's class loader gives readParcelable what it needs to rebuild the Uri that
    // writeParcelable stored.
    pic = in.readParcelable(Uri.class.getClassLoader());
    type = in.readInt();
    path = in.readString();
    localPath =
        in.readString();
  }

  public static final Creator<UpPic> CREATOR = new Creator<UpPic>() {
    @Override
    public UpPic createFromParcel(Parcel in) {
      return new UpPic(in);
    }

    @Override
    public UpPic[] newArray(int size) {
      return new UpPic[size];
    }
  };

  public String getLocalPath() {
    return localPath;
  }

  public void setLocalPath(String localPath) {
    this.localPath = localPath;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public Uri getPic() {
    return pic;
  }

  public void setPic(Uri pic) {
    this.pic = pic;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Written first so that it lines up with readParcelable, the first read in the constructor
    // that takes a Parcel. The flags are passed on to the Uri's own write.
    dest.writeParcelable(pic, flags);
    dest.writeInt(type);
    dest.writeString(path);
    dest.writeString(localPath);

  }

  @Override
  public int describeContents() {
    return 0;
  }
}
