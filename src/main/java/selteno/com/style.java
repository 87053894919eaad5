package selteno.com;

import anywheresoftware.b4a.BA;

/**
 * Code module for the look of views: bordered backgrounds, padding and button gradients.
 */
public class style {
/**
 * The normal button: light grey, shading downwards.
 */
public static anywheresoftware.b4a.objects.drawable.StateListDrawable  _buttongradient(BA _ba) throws Exception{
return _buttongradient1(_ba,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (220),(int) (220))});
}
/**
 * A button in the given colours, top to bottom; while pressed it turns light orange.
 */
public static anywheresoftware.b4a.objects.drawable.StateListDrawable  _buttongradient1(BA _ba,int[] _clrs) throws Exception{
android.graphics.drawable.GradientDrawable _gdnormal = null;
android.graphics.drawable.GradientDrawable _gdpressed = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
_gdnormal = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,_clrs);
_gdnormal.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_gdpressed = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (220),(int) (190)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (190),(int) (140))});
_gdpressed.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
_sld.AddState(_sld.State_Pressed,(android.graphics.drawable.Drawable)(_gdpressed));
_sld.AddState(_sld.State_Enabled,(android.graphics.drawable.Drawable)(_gdnormal));
return _sld;
}
/**
 * A background of the colour with a border of the given colour and width, and corners rounded by
 * the four radii (top left, top right, bottom right, bottom left).
 */
public static String  _setborderdrawable(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _color,int _bordercolor,int _borderwidth,int _tl,int _tr,int _br,int _bl) throws Exception{
android.graphics.drawable.GradientDrawable _gd = null;
_gd = new android.graphics.drawable.GradientDrawable();
_gd.setColor(_color);
_gd.setStroke(_borderwidth,_bordercolor);
_gd.setCornerRadii(new float[]{_tl,_tl,_tr,_tr,_br,_br,_bl,_bl});
_v.setBackground((android.graphics.drawable.Drawable)(_gd));
return "";
}
public static String  _setpadding(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _left,int _top,int _right,int _bottom) throws Exception{
_v.getObject().setPadding(_left,_top,_right,_bottom);
return "";
}
}
