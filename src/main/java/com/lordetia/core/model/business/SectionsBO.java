/*
 * Combines a REST sections repository with a local SQLite repository. downloadSections fetches the
 * full list remotely. When that list is non-empty, it replaces the local copy and prunes user
 * sections against it. Single sections such as the cover are fetched remotely and are not stored,
 * while menu and user-section reads and edits go straight to the local store. The Factory builds
 * the REST repository from a Context and takes the SQLite one from the caller.
 */
package com.lordetia.core.model.business;

import android.content.Context;

import com.lordetia.core.R;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Section;
import com.lordetia.core.model.repository.sqlite.SectionsSQLiteRepository;
import com.lordetia.core.model.repository.ws.RestSectionsRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Facade-like object that provides sections operations.
 */
public class SectionsBO {

	private static final String TAG = "SectionsBO";
	
	private RestSectionsRepository mRemoteRepo;
	
	private SectionsSQLiteRepository mLocalRepo;
	
	private SectionsBO(RestSectionsRepository remoteRepo, SectionsSQLiteRepository localRepo){
		mRemoteRepo = remoteRepo;
		mLocalRepo = localRepo;
	}
	
	public List<Section> downloadSections(){
		LogHelper.v(TAG, "Downloading sections");
		List<Section> downloadedSections = mRemoteRepo.findAll();
		
		// Returns the downloaded list as is, null included, whether or not anything was stored.
		return synchronize(downloadedSections);
	}

	
	public int countUserSections(){
		return mLocalRepo.countUserSections();
	}
	
	public Section findById(String id){
		return mLocalRepo.findById(id);
	}
	
	/**
	 * A null or empty download leaves local data untouched, so a failed fetch does not wipe stored
	 * sections. Otherwise all sections are deleted and recreated from the new list first, and only
	 * then are user sections pruned against that same list.
	 */
	private List<Section> synchronize(List<Section> sections){
		if(sections != null && sections.size() > 0){
			mLocalRepo.delete();
			mLocalRepo.create(sections);
			mLocalRepo.deleteUserSectionsNotIn(sections);
		}
		
		return sections;
	}
	
	public Section downloadCoverSection(Context ctx){
		Section coverSection = new Section();
		// The cover has no stored entry: a bare Section is built whose URL is the ws_cover_suffix
		// string resource.
		coverSection.setUrl(ctx.getString(R.string.ws_cover_suffix));
		
		return downloadSection(coverSection);
	}
	
	/**
	 * A non-null remote result keeps the requested URL and is typed OTHER, whatever it was before.
	 * A null result is returned as null.
	 */
	public Section downloadSection(Section section){
		Section downloadedSection = mRemoteRepo.findByUrl(section.getUrl());
		
		if(downloadedSection != null){
			downloadedSection.setUrl(section.getUrl());
			downloadedSection.setType(Section.Type.OTHER);
			
			LogHelper.v(TAG, "Downloaded section. blocks: " + downloadedSection.getBlocks().size());
		}
		
		return downloadedSection;
	}
	
	public List<Section> findNavigationMenuSections(){
		return mLocalRepo.findMenuSections();
	}
	
	public List<Section> findUserSections(){
		return mLocalRepo.findUserSections();
	}


	public Section createUserSection(Section section, int index) {
		return mLocalRepo.createUserSection(section, index);
	}


	public Section deleteUserSection(Section section) {
		return mLocalRepo.deleteUserSection(section);
	}
	
	public Section updateUserSection(Section section) {
		return mLocalRepo.updateUserSection(section);
	}
	
	/**
	 * Returns all variable sections with selection state: user sections first
	 * (selected), then the remaining variable sections (not selected).
	 */
	public List<Section> findVariableSectionsWithSelection(){
		// Selection flags are set on the objects the repository returns. User sections come first
		// and are marked selected; the remaining variable sections follow and are marked
		// unselected.
		List<Section> sections = new ArrayList<Section>();
		
		for (Section section : mLocalRepo.findUserSections()) {
			section.setSelected(true);
			sections.add(section);
		}
		
		for (Section section : mLocalRepo.findNonUserVariableSections()) {
			section.setSelected(false);
			sections.add(section);
		}
		
		return sections;
	}
	
	public static class Factory{
		public static SectionsBO newInstance(Context ctx, SectionsSQLiteRepository localRepo){
			
			RestSectionsRepository remoteRepo = new RestSectionsRepository(ctx);
			
			return new SectionsBO(remoteRepo, localRepo);
		}
	}
}
