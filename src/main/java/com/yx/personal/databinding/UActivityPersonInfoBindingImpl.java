/*
 * Fills the personal info screen from a DriverInfo. setDriverInfo stores the object, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings swaps the flag word
 * to 0 under the lock. If either bit was set, it reads the driver and its Car, builds
 * label-plus-value strings from string resources, and pushes eight texts through
 * TextViewBindingAdapter.
 */
package com.yx.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.youth.banner.Banner;
import com.yx.oldbase.widget.TitleBarView;
import com.yx.personal.BR;
import com.yx.personal.R;
import com.yx.personal.logitics.bean.Car;
import com.yx.personal.logitics.bean.DriverInfo;

public class UActivityPersonInfoBindingImpl extends UActivityPersonInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  @NonNull
  private final LinearLayout mboundView0;
  
  /**
   * Bit 0x1 marks a new DriverInfo and bit 0x2 a full invalidate; the constructor replaces the
   * initial -1 with 2.
   */
  private long mDirtyFlags = -1L;
  
  static {
    // Only the four views with no bound text are listed by id. Slot 0 is the root and slots 1 to 8
    // are the text views filled from DriverInfo, 13 slots in all.
    sViewsWithIds.put(R.id.titleBar, 9);
    sViewsWithIds.put(R.id.ivHeadImage, 10);
    sViewsWithIds.put(R.id.mBanner, 11);
    sViewsWithIds.put(R.id.tvCarTransStyle, 12);
  }
  
  public UActivityPersonInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  
  private UActivityPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: slot 12 is tvCarTransStyle, and slots 1 and 2 are
    // the user name and phone.
    super(bindingComponent, root, 0, (ImageView)bindings[10], (Banner)bindings[11], (TitleBarView)bindings[9], (TextView)bindings[8], (TextView)bindings[5], (TextView)bindings[12], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[1], (TextView)bindings[2]);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags on the bound text views once their slots are filled.
    this.tvCarSize.setTag(null);
    this.tvCarStyle.setTag(null);
    this.tvCarVolumn.setTag(null);
    this.tvCarWeight.setTag(null);
    this.tvDriveLicence.setTag(null);
    this.tvDriveTeam.setTag(null);
    this.tvUserName.setTag(null);
    this.tvUserPhone.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean handled = true;
    if (BR.driverInfo == variableId) {
      setDriverInfo((DriverInfo)variable);
    } else {
      handled = false;
    } 
    return handled;
  }
  
  @Override
  public void setDriverInfo(@Nullable DriverInfo driverInfo) {
    this.mDriverInfo = driverInfo;
    synchronized (this) {
      // Set under the lock because executeBindings reads and clears the same word there.
      this.mDirtyFlags |= 0x1L;
    } 
    // Notifies driverInfo listeners, then schedules executeBindings instead of running it now.
    notifyPropertyChanged(BR.driverInfo);
    super.requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    DriverInfo driverInfo = this.mDriverInfo;
    // Either bit triggers the same full refresh; for example, the value 2 from invalidateAll gives
    // changed 2, which is nonzero.
    long changed = dirtyFlags & 0x3L;
    String carSizeText = null;
    String carPlateText = null;
    String volumeText = null;
    String weightText = null;
    String licenseText = null;
    String motorcadeText = null;
    String name = null;
    String phone = null;
    if (changed != 0L) {
      String license = null;
      String motorcadeName = null;
      Car car = null;
      // With a null driver, name and phone stay null, and string concatenation appends the text
      // null to the license and motorcade labels.
      if (driverInfo != null) {
        license = driverInfo.getLicense();
        motorcadeName = driverInfo.getMotorcadeName();
        car = driverInfo.getCar();
        phone = driverInfo.getPhone();
        name = driverInfo.getName();
      } 
      licenseText = this.tvDriveLicence.getResources().getString(R.string.str_License) + license;
      motorcadeText = this.tvDriveTeam.getResources().getString(R.string.str_MotorcadeName) + motorcadeName;
      double volume = 0.0D;
      double height = 0.0D;
      double maxHeavyCapacity = 0.0D;
      double width = 0.0D;
      double length = 0.0D;
      String carPlateNumber = null;
      // A null car leaves every dimension, the volume and the weight at 0.0, and the plate number
      // appends null.
      if (car != null) {
        height = car.getHeight();
        volume = car.getVolume();
        carPlateNumber = car.getCarPlateNumber();
        maxHeavyCapacity = car.getMaxHeavyCapacity();
        width = car.getWidth();
        length = car.getLength();
      } 
      // A double concatenates in Java's default form, so a volume of 12.5 shows as the label
      // followed by 12.5.
      volumeText = this.tvCarVolumn.getResources().getString(R.string.str_Volumn) + volume;
      carPlateText = this.tvCarStyle.getResources().getString(R.string.str_CarPlateNumber) + carPlateNumber;
      weightText = this.tvCarWeight.getResources().getString(R.string.str_MaxHeavyCapacity) + maxHeavyCapacity;
      // str_Size is formatted with length, width and height, in that order.
      carSizeText = this.tvCarSize.getResources().getString(R.string.str_Size, Double.valueOf(length), Double.valueOf(width), Double.valueOf(height));
    } 
    // Uses the same mask as above, so texts are set only in passes where the strings were built.
    if (changed != 0L) {
      TextViewBindingAdapter.setText(this.tvCarSize, carSizeText);
      TextViewBindingAdapter.setText(this.tvCarStyle, carPlateText);
      TextViewBindingAdapter.setText(this.tvCarVolumn, volumeText);
      TextViewBindingAdapter.setText(this.tvCarWeight, weightText);
      TextViewBindingAdapter.setText(this.tvDriveLicence, licenseText);
      TextViewBindingAdapter.setText(this.tvDriveTeam, motorcadeText);
      TextViewBindingAdapter.setText(this.tvUserName, name);
      TextViewBindingAdapter.setText(this.tvUserPhone, phone);
    } 
  }
}
