// Stands in for the popup library's PopupPosition: which side of the anchor an attached popup takes.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top, Bottom
}
