/*
 * Answers whether a list adapter position is selectable; isSelectableAt defers to isSelectable and
 * returns whatever it decides.
 */
package app.ui.visibility;

import com.nortavo.client.share.view.ListViewAdapter;

public final class ListViewHelper{
 	 
	public static boolean isSelectable(ListViewAdapter listViewAdapter, int idx){
 		return  false;
	} 
	public static boolean isSelectableAt(ListViewAdapter listViewAdapter, int idx){  
		if( !isSelectable(listViewAdapter  , idx)){
			return  false; 
		}
  		return  true;
	}  
}
