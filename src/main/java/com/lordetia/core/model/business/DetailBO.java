/*
 * Fetches a ContentDetail by URL from the RestDetailRepository given to its Factory and returns
 * the repository's result unchanged, including null.
 */
package com.lordetia.core.model.business;

import com.lordetia.core.model.ContentDetail;
import com.lordetia.core.model.repository.ws.RestDetailRepository;

/**
 * Facade-like object that provides details operations
 */
public class DetailBO {
	
	private RestDetailRepository mRemoteRepo;
	
	private DetailBO(RestDetailRepository remoteRepo){
		mRemoteRepo = remoteRepo;
	}
	
	public ContentDetail downloadDetail(String url){
		return mRemoteRepo.findByUrl(url);
	}
	
	public static class Factory{
		public static DetailBO newInstance(RestDetailRepository remoteRepo){
			return new DetailBO(remoteRepo);
		}
	}

}
