/*
 * A serializable ArrayList built as a copy of a given list, whose lookup and removal methods act
 * only on String arguments. Any other argument, including null, gives false or -1 without
 * searching, even if such an element was stored.
 */
package org.valnoria.mobile.about.util;

import java.io.Serializable;
import java.util.ArrayList;

public final class Categories extends ArrayList implements Serializable {
   public Categories(ArrayList list) {
      super(list);
   }

   @Override
   public final boolean contains(Object element) {
      if (element instanceof String) {
         return super.contains((String)element);
      } else {
         return false;
      }
   }

   @Override
   public final int indexOf(Object element) {
      if (element instanceof String) {
         return super.indexOf((String)element);
      } else {
         return -1;
      }
   }

   @Override
   public final int lastIndexOf(Object element) {
      if (element instanceof String) {
         return super.lastIndexOf((String)element);
      } else {
         return -1;
      }
   }

   @Override
   public final boolean remove(Object element) {
      if (element instanceof String) {
         // Removes only the first equal String and reports whether one was found.
         return super.remove((String)element);
      } else {
         return false;
      }
   }
}
