// Stand-in for the analytic server client's project API: the projects are the top-level folders under the
// stand-in's root folder; project locks are held in this process.
package com.spss.ae.client;

import com.spss.ae.client.exception.ProjectApiException;
import com.spss.ae.client.meta.PrincipalType;
import com.spss.ae.client.meta.ProjectInfo;
import com.spss.ae.client.meta.ProjectWithPrincipal;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Projects of the server.
 */
public class ProjectApi {

	private static final Set<String> LOCKS = new HashSet<String>();

	private final File root;

	/**
	 * The project API over the given root folder.
	 */
	public ProjectApi(File root) {
		this.root = root;
	}

	/**
	 * The project of that name.
	 */
	public ProjectInfo getProject(String name) {
		if (!new File(root, name).isDirectory())
			throw new ProjectApiException("No project " + name);
		return new ProjectInfo(name);
	}

	/**
	 * All projects; the user takes part in each.
	 */
	public Collection<ProjectWithPrincipal> getProjects() {
		List<ProjectWithPrincipal> projects = new ArrayList<ProjectWithPrincipal>();
		File[] files = root.listFiles();
		if (files != null) {
			for (File f : files) {
				if (f.isDirectory())
					projects.add(new ProjectWithPrincipal(new ProjectInfo(f.getName()), PrincipalType.PARTICIPANT));
			}
		}
		return projects;
	}

	/**
	 * Locks the project; a project that is already locked throws.
	 */
	public void lockProject(String project, String comment) {
		synchronized (LOCKS) {
			if (!LOCKS.add(key(project)))
				throw new ProjectApiException("Project " + project + " is locked");
		}
	}

	/**
	 * Unlocks the project; a project that is not locked throws.
	 */
	public void unlockProject(String project) {
		synchronized (LOCKS) {
			if (!LOCKS.remove(key(project)))
				throw new ProjectApiException("Project " + project + " is not locked");
		}
	}

	private String key(String project) {
		return new File(root, project).getAbsolutePath();
	}
}
