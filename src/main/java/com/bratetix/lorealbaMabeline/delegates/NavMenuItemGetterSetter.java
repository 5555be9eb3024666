/*
 * A plain holder for one navigation menu entry: a text name, empty by default, and an integer
 * image value, -1 by default.
 */
package com.bratetix.lorealbaMabeline.delegates;

public class NavMenuItemGetterSetter {
	String iconName = "";
	int iconImg = -1;

	public int getIconImg() {
		return iconImg;
	}

	public String getIconName() {
		return iconName;
	}

	public void setIconImg(int iconImg) {
		this.iconImg = iconImg;
	}

	public void setIconName(String iconName) {
		this.iconName = iconName;
	}
}
