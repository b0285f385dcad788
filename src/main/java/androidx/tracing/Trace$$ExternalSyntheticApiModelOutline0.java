/*
 * Static pass-through helpers, each calling one Android platform or support-library constructor or
 * setter with the given arguments. They build a resources loader, a credential-service action from
 * a slice, an inspection exception and a delegate-last class loader. They forward
 * keyboard-navigation, shadow-color and focus-highlight settings to Material views, and styleable
 * attribute data to RecyclerView and ViewPager2. No state is kept, so the helpers may be called in
 * any order.
 */
package androidx.tracing;

import android.app.slice.Slice;
import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.loader.ResourcesLoader;
import android.service.credentials.Action;
import android.util.AttributeSet;
import android.view.inspector.InspectionCompanion;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.navigation.NavigationBarItemView;

import dalvik.system.DelegateLastClassLoader;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ ResourcesLoader m() {
        return new ResourcesLoader();
    }

    public static /* synthetic */ Action m(Slice slice) {
        return new Action(slice);
    }

    public static /* synthetic */ InspectionCompanion.UninitializedPropertyMapException m_2() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    /**
     * The returned loader searches its own dex path before asking the parent, the reverse of the
     * usual parent-first lookup.
     */
    public static /* synthetic */ DelegateLastClassLoader m(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static /* synthetic */ void m_3() {
    }

    public static /* synthetic */ void m(AppBarLayout appBarLayout, boolean keyboardNavigationCluster) {
        appBarLayout.setKeyboardNavigationCluster(keyboardNavigationCluster);
    }

    /**
     * Both BottomAppBar helpers take a packed ARGB color int; this one sets the ambient shadow,
     * m$1 the spot shadow.
     */
    public static /* synthetic */ void m(BottomAppBar bottomAppBar, int color) {
        bottomAppBar.setOutlineAmbientShadowColor(color);
    }

    public static /* synthetic */ void m(NavigationBarItemView navigationBarItemView, boolean defaultFocusHighlightEnabled) {
        navigationBarItemView.setDefaultFocusHighlightEnabled(defaultFocusHighlightEnabled);
    }

    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ void m$2() {
    }

    public static /* synthetic */ void m$1(BottomAppBar bottomAppBar, int color) {
        bottomAppBar.setOutlineSpotShadowColor(color);
    }

    /**
     * The six trailing arguments reach the view unchanged in order: context, styleable ids,
     * attribute set, typed array, default style attribute, default style resource.
     */
    public static /* synthetic */ void m(RecyclerView recyclerView, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        recyclerView.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }

    public static /* synthetic */ void m(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }
}
