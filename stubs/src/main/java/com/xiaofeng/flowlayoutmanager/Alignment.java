// Stand-in for the FlowLayoutManager library's Alignment (the library is not served here).
package com.xiaofeng.flowlayoutmanager;

/** Where the items of each row go: from the left, from the right, or centred. */
public enum Alignment { LEFT, RIGHT, CENTER }
